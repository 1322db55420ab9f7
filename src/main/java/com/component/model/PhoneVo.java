/*
 * Mutable holder whose clone is a shallow field copy. The copy starts with the same sdPath and
 * netPath, and later changes to either object stay separate.
 */
package com.component.model;

/**
 * A picture picked for feedback: its local path (sdPath, "0" for the "add" cell) or its URL once
 * uploaded (netPath).
 */
public class PhoneVo implements Cloneable {
    public String sdPath;
    public String netPath;

    @Override
    public PhoneVo clone() {
        try {
            return (PhoneVo) super.clone();
        } catch (CloneNotSupportedException e) {
            // PhoneVo implements Cloneable, so this branch cannot run, and the AssertionError
            // marks it as impossible.
            throw new AssertionError(e);
        }
    }
}
