package com.zenratro.vdappsaas

import unnamed.BaseApplication

// Never forget to add this class to the AndroidManifest.xml
class ZenratroApplication : BaseApplication()
