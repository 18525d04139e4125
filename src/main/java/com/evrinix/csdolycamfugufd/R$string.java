package com.evrinix.csdolycamfugufd;

/**
 * Empty holder class; declares no resource fields, only a public constructor.
 */
public final class R$string { public R$string() {
} }
