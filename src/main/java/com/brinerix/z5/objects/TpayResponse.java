/*
 * Base reply for this payment flow: an error code and message plus payment, subscription and
 * overall response status codes, all stored as given with no checks. Implementing Serializable
 * lets this class and its subclasses TpayOtpResponse and TpaySessionResponse go through Java
 * serialization, so every field they add must be serializable too.
 */
package com.brinerix.z5.objects;

import java.io.Serializable;

public class TpayResponse implements Serializable
{
  /**
   * Every int field here defaults to 0 until set, so a zero code cannot be told apart from a
   * missing one.
   */
  private int error_code;
  private String error_msg;
  private int payment_status;
  private int payment_status_code;
  private int response_code;
  private int subscription_status;

  public int getError_code()
  {
    return error_code;
  }

  public String getError_msg()
  {
    return error_msg;
  }

  public int getPayment_status()
  {
    return payment_status;
  }

  public int getPayment_status_code()
  {
    return payment_status_code;
  }

  public int getResponse_code()

  {
    return response_code;
  }

  public int getSubscription_status()
  {
    return subscription_status;
  }

  public void setError_code(int error_code)
  {
    this.error_code = error_code;
  }

  public void setError_msg(String error_msg)
  {
    this.error_msg = error_msg;
  }

  public void setPayment_status(int payment_status)
  {
    this.payment_status = payment_status;
  }

  public void setPayment_status_code(int payment_status_code)
  {
    this.payment_status_code = payment_status_code;
  }

  public void setResponse_code(int response_code)
  {
    this.response_code = response_code;
  }

  public void setSubscription_status(int subscription_status)
  {
    this.subscription_status = subscription_status;
  }
}
