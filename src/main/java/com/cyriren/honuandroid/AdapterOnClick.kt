/*
 * Declares a one-method click callback receiving an untyped, possibly null item.
 */
package com.cyriren.honuandroid

interface AdapterOnClick {
    fun onClick(item: Any?)
}
