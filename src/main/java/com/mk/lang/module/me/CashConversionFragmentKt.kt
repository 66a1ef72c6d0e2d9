/*
 * Adds a private extension reading the fragment's "p" argument, defaulting to 0.
 */
@file:JvmName("CashConversionFragmentKt")

package com.mk.lang.module.me

private val CashConversionFragment.i: Int
    get() = requireArguments().getInt("p", 0)
