/*
 * A class with no fields: its instances carry no data, so only the type itself matters.
 */
package com.kt.changeface.event

class EventOpenVipSuccess
