/*
 * Holds a reverse-geocoding reply as a plain bean: a status string and a nested object whose one
 * field is the formatted address text.
 */
package com.valnotra.boao.entity;

/**
 * The reverse geocoder's answer: status "1" when found, with the address in regeocode.
 */
public class AddressBean {
    private String status;
    private Regeocode regeocode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Regeocode getRegeocode() {
        return regeocode;
    }

    public void setRegeocode(Regeocode regeocode) {
        this.regeocode = regeocode;
    }

    /**
     * Carries only the formatted address string; its getter and setter keep the underscore in the
     * field name.
     */
    public static class Regeocode {
        private String formatted_address;

        public String getFormatted_address() {
            return formatted_address;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }
    }
}
