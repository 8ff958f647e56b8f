/*
 * Describes one customer service line and maps the JSON keys named in @SerializedName onto longer
 * field names. It also supports Java serialization through Serializable. Three constructors fill
 * separate subsets: activation, status, category and id; due amounts with selected cleared; or
 * recurring-payment data, all keyed by the service number. billingType is not stored as given but
 * is computed from a PlanType by Plan.getBillingTypeFromPlanType. getServiceNicknameIfAvailable
 * picks the label to show and falls back to the number when there is no nickname.
 */
package com.nornera.genericlogin.models;

import com.nornera.genericlogin.enums.BillingType;
import com.nornera.genericlogin.enums.PlanType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Subscription implements Serializable {

    /**
     * Java deserialization checks this id, so changing it makes earlier serialized instances fail
     * to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("alias")
    private String serviceNickname;
    private String servicePartialPaymentAmount;
    @SerializedName("activationDate")
    private String serviceActivationDate;
    @SerializedName("subscriptionCategory")
    private String serviceCategory;
    /**
     * UserData.getClarotvPhoneList scans this list for "CLARO_TV", separately from the single
     * serviceCategory string.
     */
    @SerializedName("subscriptionCategories")
    private List<String> serviceCategories;

    private String serviceCategoryDescription;
    @SerializedName("msisdn")
    private String serviceNumber;
    @SerializedName("validationType")
    private String serviceType;
    @SerializedName("subscriptionId")
    private String serviceId;
    /**
     * The field is a primitive, so when "active" is missing from the JSON it keeps the default
     * false.
     */
    @SerializedName("active")
    private boolean serviceActive;
    /**
     * Field determines if the subscription has a picture.
     */
    private boolean hasPicture;
    /**
     * Has no JSON alias, and its setter takes a PlanType rather than a BillingType.
     */
    private BillingType billingType;
    private String serviceDueAmount;
    private String serviceReconnectionDueAmount;
    private String servicePaymentLimit;
    private boolean selected;
    private String serviceRecurringPaymentDay;
    private String serviceRecurringPaymentCreditCardTerminal;
    private String serviceBillDate;
    private String loanRequestedAmount;
    private String dataPacketName;


    /**
     * Gson can build instances through this constructor, which leaves every field null or false
     * until parsed values fill them.
     */
    public Subscription() {}
    /**
     * Sets only the identity and status fields; the amount and payment fields stay null.
     */
    public Subscription(
            String activationDate,
            boolean active,
            String category,
            String categoryDescription,
            String number,
            String type,
            String subscriptionId) {

        setServiceActivationDate(activationDate);
        setServiceActive(active);
        setServiceCategory(category);
        setServiceCategoryDescription(categoryDescription);
        setServiceNumber(number);
        setServiceType(type);
        setServiceId(subscriptionId);
    }

    /**
     * Amounts are kept as the strings passed in, with no parsing or formatting.
     */
    public Subscription(
            String number,
            String category,
            String categoryDescription,
            String dueAmount,
            String reconnectionDueAmount,
            String paymentLimit) {

        setServiceNumber(number);
        setServiceCategory(category);
        setServiceCategoryDescription(categoryDescription);
        setServiceDueAmount(dueAmount);
        setServiceReconnectionDueAmount(reconnectionDueAmount);
        setServicePaymentLimit(paymentLimit);
        // This repeats the default false, but it makes the unselected start state explicit.
        setSelected(false);
    }

    /**
     * Shares setServicePaymentLimit with the due-amount constructor but leaves the category and
     * the amounts null.
     */
    public Subscription(String number,
            String recurringPaymentDay,
            String recurringPaymentCreditCardTerminal,
            String billDate,
            String paymentLimit) {

        setServiceNumber(number);
        setServiceRecurringPaymentDay(recurringPaymentDay);
        setServiceRecurringPaymentCreditCardTerminal(recurringPaymentCreditCardTerminal);
        setServiceBillDate(billDate);
        setServicePaymentLimit(paymentLimit);
    }

    public String getServiceNickname() {
        return serviceNickname;
    }

    public void setServiceNickname(String serviceNickname) {
        this.serviceNickname = serviceNickname;
    }

    public String getServiceActivationDate() {
        return serviceActivationDate;
    }

    public void setServiceActivationDate(String serviceActivationDate) {
        this.serviceActivationDate = serviceActivationDate;
    }

    public String getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(String serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public String getServiceCategoryDescription() {
        return serviceCategoryDescription;
    }

    public void setServiceCategoryDescription(String serviceCategoryDescription) {
        this.serviceCategoryDescription = serviceCategoryDescription;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean isServiceActive() {
        return serviceActive;
    }

    public void setServiceActive(boolean serviceActive) {
        this.serviceActive = serviceActive;
    }

    public boolean hasPicture() {
        return hasPicture;
    }

    public void setHasPicture(boolean hasPicture) {
        this.hasPicture = hasPicture;
    }

    public BillingType getBillingType() {
        return billingType;
    }

    /**
     * Takes a PlanType and stores the mapped BillingType. For example, SIF gives PREPAID, and null
     * or an unlisted type gives UNKNOWN.
     */
    public void setBillingType(PlanType planType) {
        this.billingType = Plan.getBillingTypeFromPlanType(planType);
    }

    public String getServiceDueAmount() {
        return serviceDueAmount;
    }

    public void setServiceDueAmount(String serviceDueAmount) {
        this.serviceDueAmount = serviceDueAmount;
    }

    public String getServiceReconnectionDueAmount() {
        return serviceReconnectionDueAmount;
    }

    public void setServiceReconnectionDueAmount(String serviceReconnectionDueAmount) {
        this.serviceReconnectionDueAmount = serviceReconnectionDueAmount;
    }

    public String getServicePaymentLimit() {
        return servicePaymentLimit;
    }

    public void setServicePaymentLimit(String servicePaymentLimit) {
        this.servicePaymentLimit = servicePaymentLimit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getServiceRecurringPaymentDay() {
        return serviceRecurringPaymentDay;
    }

    public void setServiceRecurringPaymentDay(String serviceRecurringPaymentDay) {
        this.serviceRecurringPaymentDay = serviceRecurringPaymentDay;
    }

    public String getServiceRecurringPaymentCreditCardTerminal() {
        return serviceRecurringPaymentCreditCardTerminal;
    }

    public void setServiceRecurringPaymentCreditCardTerminal(String serviceRecurringPaymentCreditCardTerminal) {
        this.serviceRecurringPaymentCreditCardTerminal = serviceRecurringPaymentCreditCardTerminal;
    }

    public String getServiceBillDate() {
        return serviceBillDate;
    }

    public void setServiceBillDate(String serviceBillDate) {
        this.serviceBillDate = serviceBillDate;
    }

    public String getLoanRequestedAmount() {
        return loanRequestedAmount;
    }

    public void setLoanRequestedAmount(String loanRequestedAmount) {
        this.loanRequestedAmount = loanRequestedAmount;
    }

    public String getDataPacketName() {
        return dataPacketName;
    }

    public void setDataPacketName(String dataPacketName) {
        this.dataPacketName = dataPacketName;
    }

    public String getServicePartialPaymentAmount() {
        return servicePartialPaymentAmount;
    }

    public void setServicePartialPaymentAmount(String servicePartialPaymentAmount) {
        this.servicePartialPaymentAmount = servicePartialPaymentAmount;
    }

    public List<String> getServiceCategories() {
        return serviceCategories;
    }

    public void setServiceCategories(List<String> serviceCategories) {
        this.serviceCategories = serviceCategories;
    }

    /**
     * An empty string counts as missing. A nickname of "" returns serviceNumber, "Home" returns
     * "Home", and if both are null the result is null.
     */
    public String getServiceNicknameIfAvailable() {
        return (serviceNickname == null || serviceNickname.isEmpty()) ?
                serviceNumber : serviceNickname;
    }
}
