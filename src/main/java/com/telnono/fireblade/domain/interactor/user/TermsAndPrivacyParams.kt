package com.telnono.fireblade.domain.interactor.user

import com.telnono.fireblade.domain.DataPolicy

/** The terms and privacy request's params: where the settings state is read from. */
data class TermsAndPrivacyParams(@JvmField val dataPolicy: DataPolicy)
