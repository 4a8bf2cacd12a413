package com.brinerix.z5.registration;

/**
 * Body of a successful registration; callers only check that it is present.
 */
public class RegistrationResponse extends BaseResponse {
}
