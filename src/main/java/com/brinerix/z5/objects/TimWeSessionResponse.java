/*
 * Holds a session reply on top of the fields inherited from ErrorResponse. It carries OTP settings
 * (digit count, expiry, message, token, resend flag), identifiers for the order, package, service,
 * plan and transaction, a free-trial flag and an operation status code. Every member is a plain
 * getter or setter with no checks, so an unset int reads 0, the boolean reads false and a string
 * reads null.
 */
package com.brinerix.z5.objects;

public class TimWeSessionResponse extends ErrorResponse
{

    private int     enable_resend_link;
    private boolean free_trial_eligibility;
    private int     lastid;
    /**
     * An int that defaults to 0, so a reply that never set it cannot be told apart from one that
     * set 0.
     */
    private int     operationStatusCode;
    private String  order_id;
    private int     otp_digits;
    private int     otp_expiry_time;
    private String  otp_message;
    /**
     * otp_token and token are separate fields with no link between them. Setting one leaves the
     * other unchanged.
     */
    private String  otp_token;
    /**
     * Stored as a String here, while SvodPlan keeps its package_id as an int. Comparing the two
     * needs a conversion.
     */
    private String  package_id;
    private String  service_id;
    private int     subscription_plan_id;
    private String  token;
    /**
     * Stored as a String, while TpaySessionResponse keeps its transactionId as an int.
     */
    private String  transaction_id;

    public int getEnable_resend_link()
    {

        return enable_resend_link;
    }

    public int getLastid()
    {

        return lastid;
    }

    public int getOperationStatusCode()
    {

        return operationStatusCode;
    }

    public String getOrder_id()
    {

        return order_id;
    }

    public int getOtp_digits()
    {

        return otp_digits;
    }

    public int getOtp_expiry_time()
    {

        return otp_expiry_time;
    }

    public String getOtp_message()
    {

        return otp_message;
    }

    public String getOtp_token()
    {

        return otp_token;
    }

    public String getPackage_id()
    {

        return package_id;
    }

    public String getService_id()
    {

        return service_id;
    }

    public int getSubscription_plan_id()
    {

        return subscription_plan_id;
    }

    public String getToken()
    {

        return token;
    }

    public String getTransaction_id()
    {

        return transaction_id;
    }

    /**
     * Uses the is prefix because the field is a boolean, following JavaBeans naming.
     */
    public boolean isFree_trial_eligibility()
    {

        return free_trial_eligibility;
    }

    public void setEnable_resend_link(int enable_resend_link)
    {

        this.enable_resend_link = enable_resend_link;
    }

    public void setFree_trial_eligibility(boolean free_trial_eligibility)
    {

        this.free_trial_eligibility = free_trial_eligibility;
    }

    public void setLastid(int lastid)
    {

        this.lastid = lastid;
    }

    public void setOperationStatusCode(int operationStatusCode)
    {

        this.operationStatusCode = operationStatusCode;
    }

    public void setOrder_id(String order_id)
    {

        this.order_id = order_id;
    }

    public void setOtp_digits(int otp_digits)
    {

        this.otp_digits = otp_digits;
    }

    public void setOtp_expiry_time(int otp_expiry_time)
    {

        this.otp_expiry_time = otp_expiry_time;
    }

    public void setOtp_message(String otp_message)
    {

        this.otp_message = otp_message;
    }

    public void setOtp_token(String otp_token)
    {

        this.otp_token = otp_token;
    }

    public void setPackage_id(String package_id)
    {

        this.package_id = package_id;
    }

    public void setService_id(String service_id)
    {

        this.service_id = service_id;
    }

    public void setSubscription_plan_id(int subscription_plan_id)
    {

        this.subscription_plan_id = subscription_plan_id;
    }

    public void setToken(String token)
    {

        this.token = token;
    }

    public void setTransaction_id(String transaction_id)
    {

        this.transaction_id = transaction_id;
    }

}
