package com.belnetra.mobile.base.presentation.fragment.login

/** Marks a screen that is shown only after the user has entered the app PIN in this session. */
interface LoginSecure
