/*
 * Declares an empty public class in the subscription package with no members.
 */
package com.brinerix.z5.subscription;

public class PaymentOperators {
}
