/*
 * Checkable item that also exposes string accessors getId and getName.
 */
package com.brinerix.z5.objects;

import android.widget.Checkable;

public interface Choosable extends Checkable{
    String getId();
    String getName();
}
