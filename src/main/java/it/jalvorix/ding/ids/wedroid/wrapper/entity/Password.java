/*
 * Wraps a single bcrypt string with a getter and a setter; toString prints that string in full.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

/**
 * DTO that represent a password.
 */
public class Password {
    private String bcrypt;

    @Override
    public String toString() {
        return "Password{" +
                "bcrypt='" + bcrypt + '\'' +
                '}';
    }

    public String getBcrypt() {
        return bcrypt;
    }

    public void setBcrypt(String bcrypt) {
        this.bcrypt = bcrypt;
    }
}
