/*
 * Builds a ResourcesDatabase that loads its files from classpath resources, needing no Android
 * Context, and each create call makes a new instance.
 */
package com.zenratro.resource.database.factory

import androidx.annotation.Keep
import com.zenratro.resource.database.IResourcesDatabase
import com.zenratro.resource.database.ResourcesDatabase
import com.zenratro.resource.database.assetsprovider.JvmDatabaseAssetsProvider

@Keep
class JvmResourcesDatabaseFactory : IResourcesDatabaseFactory {

    override fun create(): IResourcesDatabase {
        return ResourcesDatabase(JvmDatabaseAssetsProvider())
    }

}
