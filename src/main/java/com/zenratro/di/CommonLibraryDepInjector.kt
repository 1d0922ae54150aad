package com.zenratro.di

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.Keep

import com.zenratro.resource.database.BlockingResourcesDatabase
import com.zenratro.resource.database.IBlockingResourcesDatabase
import com.zenratro.resource.database.IResourcesDatabase
import com.zenratro.resource.database.factory.AndroidResourcesDatabaseFactory

import kotlinx.coroutines.runBlocking

/**
 * Holds singletons related to library commons data.
 *
 * *Internal API*
 */
@Keep
@SuppressLint("StaticFieldLeak")
internal object CommonLibraryDepInjector {
    private var resourcesDatabaseLazy: IResourcesDatabase? = null
    private var blockingResourcesDatabaseLazy: IBlockingResourcesDatabase? = null
    private var alreadyInitialized = false

    /**
     * requireNotNull throws IllegalArgumentException while the field is null, either before init's
     * block has run or after releaseResources.
     */
    @JvmStatic
    val resourcesDatabase: IResourcesDatabase
        get() = requireNotNull(resourcesDatabaseLazy)

    @JvmStatic
    val blockingResourcesDatabase: IBlockingResourcesDatabase
        get() = requireNotNull(blockingResourcesDatabaseLazy)

    /**
     * Initializes the injector.
     * Creates and holds singleton instances.
     * @param context Context
     */
    @JvmStatic
    fun init(context: Context) {
        // Initialization runs inside a coroutine
        runBlocking {
            // The flag is set once the databases are built, so repeated init calls build the databases
            // only once until releaseResources resets it.
            if (alreadyInitialized) return@runBlocking

            // Initialize lazy injections
            val blockingDatabase = AndroidResourcesDatabaseFactory(context).create()
            blockingDatabase.init()
            blockingResourcesDatabaseLazy = BlockingResourcesDatabase(
                blockingDatabase
            )
            resourcesDatabaseLazy = blockingDatabase
            alreadyInitialized = true
        }
    }

    /**
     * Releases resources.
     */
    @JvmStatic
    fun releaseResources() {
        blockingResourcesDatabaseLazy?.releaseResources()

        // Cleared so that a later init creates new instances
        blockingResourcesDatabaseLazy = null
        resourcesDatabaseLazy = null
        // Resetting the flag lets the next init build fresh databases instead of returning early.
        alreadyInitialized = false
    }
}
