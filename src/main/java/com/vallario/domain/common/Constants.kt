package com.vallario.domain.common

// Locale Constants
const val LOWER_CASE_GB = "gb"
