package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Lets Moshi read and write plain Kotlin classes, through their constructors and properties.
 */
class JsonAdapterFactory : JsonAdapter.Factory by KotlinJsonAdapterFactory()
