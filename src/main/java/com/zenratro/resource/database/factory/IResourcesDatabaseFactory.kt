/*
 * Supplies IResourcesDatabase instances, letting callers pick Android or JVM asset sources.
 */
package com.zenratro.resource.database.factory

import androidx.annotation.Keep
import com.zenratro.resource.database.IResourcesDatabase

@Keep
interface IResourcesDatabaseFactory {

    fun create(): IResourcesDatabase

}
