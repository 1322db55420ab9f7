package com.component.model;

import com.core.retrofit.HttpEntity;

/**
 * One system notice channel in the notice list. The list only opens the notice screen, so no
 * field of it is read.
 */
public class MsgSystemEnity extends HttpEntity {
}
