package com.component.model.evenbus;

/**
 * EventBus event: the server refused a request's signature, so the stored signing key is reset.
 */
public class SignError {
}
