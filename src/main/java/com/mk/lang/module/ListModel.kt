package com.mk.lang.module

/**
 * What the home list's update check offers: the apk and how the update library shows it.
 */
class ListModel {
    var autoUpdateBackground = false
    var checkFileMD5 = false
    var isForceUpdate = false
    var uiTypeValue = 0
    var sourceTypeVaule = 0
    var apkurl: String? = null
    var apkVersion: String? = null
    var updateDesc: String? = null
}
