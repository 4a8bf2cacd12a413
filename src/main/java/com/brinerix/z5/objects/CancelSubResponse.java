package com.brinerix.z5.objects;

/**
 * Reply to payment/cancelSubscription; nothing of its body is read.
 */
public class CancelSubResponse {
}
