/*
 * Extends TpayResponse with subscription-contract details: phone number, next payment date,
 * contract id and status, transaction id, signature, order id and two more status codes. Getters
 * and setters only, with no checks or conversions.
 */
package com.brinerix.z5.objects;

public class TpaySessionResponse extends TpayResponse
{
  /**
   * A separate field from the inherited error_msg. The two are set independently, so code that
   * reads only one may miss text held in the other.
   */
  private String errorMessage;
  private String msisdn;
  /**
   * Kept as a raw String; nothing here parses or checks its format.
   */
  private String nextPaymentDate;
  /**
   * Defaults to 0 until set, like every int field in this class and its parent.
   */
  private int operationStatusCode;
  private String order_id;
  private int paymentTransactionStatusCode;
  private String signature;
  /**
   * The contract id is an int, while the contract status is a String, so status values are
   * compared as text.
   */
  private int subscriptionContractId;
  private String subscriptionContractStatus;
  /**
   * An int here, unlike the String transaction_id in TimWeSessionResponse.
   */
  private int transactionId;

  public String getErrorMessage()
  {
    return errorMessage;
  }

  public String getMsisdn()
  {
    return msisdn;
  }

  public String getNextPaymentDate()
  {
    return nextPaymentDate;
  }

  public int getOperationStatusCode()
  {
    return operationStatusCode;
  }

  public String getOrder_id()
  {
    return order_id;
  }

  public int getPaymentTransactionStatusCode()
  {
    return paymentTransactionStatusCode;
  }

  public String getSignature()
  {
    return signature;
  }

  public int getSubscriptionContractId()
  {
    return subscriptionContractId;
  }

  public String getSubscriptionContractStatus()
  {
    return subscriptionContractStatus;
  }

  public int getTransactionId()
  {
    return transactionId;
  }

  public void setErrorMessage(String errorMessage)
  {
    this.errorMessage = errorMessage;
  }

  public void setMsisdn(String msisdn)
  {
    this.msisdn = msisdn;
  }

  public void setNextPaymentDate(String nextPaymentDate)
  {
    this.nextPaymentDate = nextPaymentDate;
  }

  public void setOperationStatusCode(int operationStatusCode)
  {
    this.operationStatusCode = operationStatusCode;
  }

  public void setOrder_id(String order_id)
  {
    this.order_id = order_id;
  }

  public void setPaymentTransactionStatusCode(int paymentTransactionStatusCode)
  {
    this.paymentTransactionStatusCode = paymentTransactionStatusCode;
  }

  public void setSignature(String signature)
  {
    this.signature = signature;
  }

  public void setSubscriptionContractId(int subscriptionContractId)
  {
    this.subscriptionContractId = subscriptionContractId;
  }

  public void setSubscriptionContractStatus(String subscriptionContractStatus)
  {
    this.subscriptionContractStatus = subscriptionContractStatus;
  }

  public void setTransactionId(int transactionId)
  {
    this.transactionId = transactionId;
  }
}
