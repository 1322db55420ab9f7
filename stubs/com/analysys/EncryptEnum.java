/*
 * Stand-in for the Analysys analytics SDK (com.analysys), a tracking service that is not rebuilt
 * here: how uploads would be encrypted.
 */
package com.analysys;

public enum EncryptEnum {
    EMPTY, AES
}
