package com.evrinix.csdolycamfugufd;

/**
 * Empty holder class; declares no resource fields, only a public constructor.
 */
public final class R$id { public R$id() {
} }
