package services

import accessory.control.ProductInfoFetcher
import android.content.Context

/** Finds the app's repositories from any of its contexts. */
class ServiceLocator private constructor(val context: Context) {
    /** The app's repositories: the product information of the found items. */
    class Repositories {
        @JvmField
        val productInfo = ProductInfoFetcher
    }

    private val repositories = Repositories()

    fun getRepositories(): Repositories = repositories

    companion object {
        @JvmStatic
        fun from(context: Context): ServiceLocator = ServiceLocator(context.applicationContext)
    }
}
