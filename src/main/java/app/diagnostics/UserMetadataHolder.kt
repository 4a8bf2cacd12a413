package app.diagnostics

import metadata.UserMetadata
import sources.MetadataSource

/**
 * Metadata source backed by the SDK's UserMetadata.
 */
class UserMetadataHolder(private val userMetadata: UserMetadata) : MetadataSource
