package com.component.model.bean;

/**
 * Payload of the course text list (WordCreationEnity). No caller reads its fields.
 */
public class WordDeInfo {
}
