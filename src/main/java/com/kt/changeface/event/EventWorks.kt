/*
 * A class with no fields: all its instances are alike and carry no payload.
 */
package com.kt.changeface.event

class EventWorks
