/*
 * Holds the detailed reply for one fee term as a tree of read-only beans: the outer object carries
 * the success flag and message, and Parameters nests lists of Component, Payment and Concession
 * entries beside the term's totals. There are no setters or constructors, so values can only be
 * filled by reflection, field by field. No field is renamed by annotation, so each snake_case
 * field name is also the reply key that fills it, and renaming a field changes which key it reads.
 */
package com.normenia.data;

import java.util.List;

/**
 * One fee term of a student in detail (getPaymentScheduleDetails): its components, the payments
 * made, concessions, fine and what remains to pay, and the school's PayU merchant settings.
 */
public class PaymentScheduleDetailsResponse {
    /**
     * Boxed, so a reply without this key leaves null rather than false, and unboxing it straight
     * into a boolean would then throw.
     */
    private Boolean success;
    private String message;
    private Parameters parameters;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public static class Parameters {
        private String status;
        /**
         * The only amount of Parameters held as a number rather than a string; it is null when the
         * key is absent.
         */
        private Integer fine;
        private String total_insta_charge;
        private String rem_conc_amnt;
        private String total_insta_waiver_amount;
        private String final_payable;
        /**
         * Null, not empty, when the reply has no concessions key, so a caller looping over it must
         * check first.
         */
        private List<Concession> concessions;
        private String payu_env;
        private String payu_mid;
        /**
         * The same null-when-absent rule holds for components and payment.
         */
        private List<Component> components;
        private List<Payment> payment;
        private String rem_amnt_to_pay;
        private String rem_amnt_to_pay_without_fine;

        public String getStatus() {
            return status;
        }

        public Integer getFine() {
            return fine;
        }

        public String getTotal_insta_charge() {
            return total_insta_charge;
        }

        public String getRem_conc_amnt() {
            return rem_conc_amnt;
        }

        public String getTotal_insta_waiver_amount() {
            return total_insta_waiver_amount;
        }

        public String getFinal_payable() {
            return final_payable;
        }

        public List<Concession> getConcessions() {
            return concessions;
        }

        public String getPayu_env() {
            return payu_env;
        }

        public String getPayu_mid() {
            return payu_mid;
        }

        public List<Component> getComponents() {
            return components;
        }

        public List<Payment> getPayment() {
            return payment;
        }

        public String getRem_amnt_to_pay() {
            return rem_amnt_to_pay;
        }

        public String getRem_amnt_to_pay_without_fine() {
            return rem_amnt_to_pay_without_fine;
        }
    }

    public static class Concession {
        private Integer amount;

        public Integer getAmount() {
            return amount;
        }
    }

    public static class Component {
        private String component_name;
        private Integer amount;

        public String getComponent_name() {
            return component_name;
        }

        public Integer getAmount() {
            return amount;
        }
    }

    public static class Payment {
        /**
         * Payments are read as Float, while component and concession amounts are Integer, so a
         * fractional payment keeps its decimals but a fractional component amount cannot be read
         * into this field.
         */
        private Float amount;
        private String type;
        private String date;
        private String bank_name;
        private String fees_collection_id;

        public Float getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }

        public String getDate() {
            return date;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getFees_collection_id() {
            return fees_collection_id;
        }
    }
}
