package com.tl.auto.clickauto.autoclicker.model;

/**
 * One ad config; its mode picks the ad network ("0": the alternate one).
 */
public class AdConfig {
    public String mode;
}
