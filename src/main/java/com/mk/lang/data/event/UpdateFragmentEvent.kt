/*
 * Event whose only payload is the isDiscover flag for receivers.
 */
package com.mk.lang.data.event

class UpdateFragmentEvent (val isDiscover:Boolean) {
}
