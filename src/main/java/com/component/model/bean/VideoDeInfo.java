package com.component.model.bean;

/**
 * Payload of the course video list (VideoCreationEnity). No caller reads its fields.
 */
public class VideoDeInfo {
}
