/*
 * Binds a mutable property reference to mEmptyLayout of the one adapter given at construction, so
 * get and set read and write that field on that adapter.
 */
package com.chad.library.adapter.base

import android.widget.FrameLayout
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class BaseQuickAdapterGetEmptyLayoutClosure(receiver: BaseQuickAdapter<*, *>) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (this.receiver as BaseQuickAdapter<*, *>).mEmptyLayout
    }

    /**
     * This is the JVM descriptor of the getter: it takes no arguments and returns a FrameLayout.
     */
    override fun getSignature(): String {
        return "getMEmptyLayout()Landroid/widget/FrameLayout;"
    }

    override fun getName(): String {
        return "mEmptyLayout"
    }

    /**
     * The cast throws for null or for any value that is not a FrameLayout, and the field then
     * stays unchanged.
     */
    override fun set(value: Any?) {
        (this.receiver as BaseQuickAdapter<*, *>).mEmptyLayout = value as FrameLayout
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }
}
