/*
 * Four action types bound to ids 1 to 4, which no accessor here exposes.
 */
package com.brinerix.z5.objects;

public enum VideoActionType
{
    VIDEO_ACTION_TYPE_1(1), VIDEO_ACTION_TYPE_2(2), VIDEO_ACTION_TYPE_3(3), VIDEO_ACTION_TYPE_4(4);

    private final int actionTypeId;

    VideoActionType(int actionTypeId)
    {
        this.actionTypeId = actionTypeId;
    }
}
