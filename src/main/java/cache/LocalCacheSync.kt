package cache

import android.content.Context
import com.clevertap.android.sdk.LocalDataStore
import logging.Logger
import org.json.JSONObject

/**
 * Implementation of the CacheSyncCallback which updates the local data store
 * whenever it is requested
 * @param localDataStore local data store to sync values into
 * @param logger logger for warnings and errors
 * @param accountId to use in logs
 */
class LocalCacheSync(
    private val localDataStore: LocalDataStore,
    private val logger: Logger,
    private val accountId: String
) : CacheSyncCallback() {

    override fun syncLocalCache(json: JSONObject?, name: String?, context: Context?) {
        // Any failure from the store is caught and logged with the account id, so a bad sync never
        // propagates to the caller; name is ignored here.
        kotlin.runCatching {
            // Context and json are passed through as given, including null.
            localDataStore.syncWithUpstream(context, json)
        }.onFailure {
            logger.log(accountId, "Failed to sync local cache with upstream", it)
        }
    }
}
