package com.zenratro.vdappsaas.ui.selectDocument

/** A country that documents can be selected for, by its code (ISO 3166 alpha-2, or a longer region code). */
data class Country(val code: String)
