/*
 * Holds one plan's amounts, status, date strings, description and type, plus two keyed maps for
 * metrics and benefits. Calling setType also recomputes billingType through the static
 * getBillingTypeFromPlanType, and billingType has no public setter. On a new Plan both type and
 * billingType are therefore null until setType is called. Metrics are stored as plain Objects,
 * keyed either by a Metrics instance's own identifier or by an explicit identifier. Benefits must
 * be Benefits instances keyed by their identifier. Subscription.setBillingType reuses the same
 * static mapping, so both classes classify plan types the same way.
 */
package com.nornera.genericlogin.models;

import com.nornera.genericlogin.enums.BillingType;
import com.nornera.genericlogin.enums.PlanStatus;
import com.nornera.genericlogin.enums.PlanType;

import java.util.HashMap;
import java.util.Map;

public class Plan {

    private double billAmount;
    private double reconnectionAmount;
    private PlanStatus status;
    private String cycleDate;
    private String suspensionDate;
    private String paymentLimit;
    private String description;

    private BillingType billingType;

    private PlanType type;
    private boolean isPcrf;

    /**
     * Values are Object because addMetrics(String, Object) accepts any data. Both add methods
     * write into this one map, so a repeated identifier replaces the earlier entry.
     */
    private Map<String, Object> metrics = new HashMap<>();
    private Map<String, Benefits> benefits = new HashMap<>();

    private RecurringPayment recurringPayment;
    private boolean hasLoan;

    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public double getReconnectionAmount() {
        return reconnectionAmount;
    }

    public void setReconnectionAmount(double reconnectionAmount) {
        this.reconnectionAmount = reconnectionAmount;
    }

    public PlanStatus getStatus() {
        return status;
    }

    public void setStatus(PlanStatus status) {
        this.status = status;
    }

    public String getCycleDate() {
        return cycleDate;
    }

    public void setCycleDate(String cycleDate) {
        this.cycleDate = cycleDate;
    }

    public String getSuspensionDate() {
        return suspensionDate;
    }

    public void setSuspensionDate(String suspensionDate) {
        this.suspensionDate = suspensionDate;
    }

    public String getPaymentLimit() {
        return paymentLimit;
    }

    public void setPaymentLimit(String paymentLimit) {
        this.paymentLimit = paymentLimit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BillingType getBillingType() {
        return billingType;
    }

    /**
     * billingType is assigned only here, from type as it stood at the last setType call.
     */
    private void setBillingType() {
        this.billingType = getBillingTypeFromPlanType(type);
    }

    public PlanType getType() {
        return type;
    }

    public void setType(PlanType type) {
        // The field must be assigned first, because setBillingType reads this.type, not the
        // parameter.
        this.type = type;
        setBillingType();
    }

    public boolean isPcrf() {
        return isPcrf;
    }

    public void setPcrf(boolean pcrf) {
        isPcrf = pcrf;
    }

    /**
     * Keys by metrics.getIdentifier(), so a Metrics and a plain entry with the same identifier
     * overwrite each other.
     */
    public void addMetrics(Metrics metrics) {
        this.metrics.put(metrics.getIdentifier(), metrics);
    }

    public void addMetrics(String identifier, Object data) {
        this.metrics.put(identifier, data);
    }

    /**
     * Returns the map itself, so changes the caller makes show up in this plan.
     */
    public Map<String, Object> getMetrics() {
        return metrics;
    }

    /**
     * Returns null when nothing is stored under identifier.
     */
    public Object getMetricWithIdentifier(String identifier) {
        return metrics.get(identifier);
    }

    public void addBenefits(Benefits benefits) {
        this.benefits.put(benefits.getIdentifier(), benefits);
    }

    public Map<String, Benefits> getBenefits() {
        return benefits;
    }

    public Benefits getBenefitsWithIdentifier(String identifier) {
        return benefits.get(identifier);
    }

    public RecurringPayment getRecurringPayment() {
        return recurringPayment;
    }

    public void setRecurringPayment(RecurringPayment recurringPayment) {
        this.recurringPayment = recurringPayment;
    }

    public boolean isHasLoan() {
        return hasLoan;
    }

    public void setHasLoan(boolean hasLoan) {
        this.hasLoan = hasLoan;
    }

    /**
     * Sorts plan types into three billing types; any type not listed, including null, stays
     * UNKNOWN. For example, PREPAID_SIF matches the second branch and gives PREPAID, while
     * CLARO_TV matches the third and gives POSTPAID. The comparisons use ==, so a null type throws
     * nothing and simply falls through.
     */
    public static BillingType getBillingTypeFromPlanType(PlanType type) {
        BillingType billingType = BillingType.UNKNOWN;

        if (type == PlanType.CONTROL_BROADBAND || type == PlanType.CONTROL) {
            billingType = BillingType.CONTROL;
        } else if (type == PlanType.PREPAID ||
                type == PlanType.PREPAID_BLACKBERRY ||
                type == PlanType.PREPAID_BROADBAND ||
                type == PlanType.PREPAID_SIF ||
                type == PlanType.SIF) {
            billingType = BillingType.PREPAID;
        } else if (type == PlanType.POSTPAID ||
                type == PlanType.MULTISIM ||
                type == PlanType.POSTPAID_BROADBAND ||
                type == PlanType.POSTPAID_DATARATING ||
                type == PlanType.ADSL ||
                type == PlanType.PSTN ||
                type == PlanType.VOIP ||
                type == PlanType.DIAL_UP ||
                type == PlanType.CLARO_TV) {
            billingType = BillingType.POSTPAID;
        }

        return billingType;
    }
}
