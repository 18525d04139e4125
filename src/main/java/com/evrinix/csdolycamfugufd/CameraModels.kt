package com.evrinix.csdolycamfugufd

/** A VIP model is one that shows the VIP badge in the model list. */
fun isVipModel(model: Int): Boolean = ModelResources.hasBadge(model)

/** The renderer's filter file of the model. */
fun nameFor(model: Int): String = ModelResources.getName(model)

fun iconFor(model: Int): Int = ModelResources.getIcon(model)

/** The model's row in ModelResources.values(). */
fun rowFor(model: Int): Int = model - 1
