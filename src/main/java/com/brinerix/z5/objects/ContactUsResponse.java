package com.brinerix.z5.objects;

/**
 * Reply to a contact-us request. code is the status inside the body, 200 on success, when the
 * reference_id of the created ticket is set; otherwise message explains the failure.
 */
public class ContactUsResponse {

    /**
     * This is 0 when the body omits code. That is never 200, so a missing code counts as failure.
     */
    private int code;
    private String message;
    private String reference_id;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getReference_id() {
        return reference_id;
    }
}
