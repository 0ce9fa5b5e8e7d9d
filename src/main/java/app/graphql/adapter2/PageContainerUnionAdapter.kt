/*
 * Reads and writes a page container that can match one of three concrete types, chosen by
 * __typename. fromJson reads __typename first, then tests it against SingletonPageContainer,
 * StaticPageContainer and DynamicPageContainer in turn, and fills only the fragment whose name
 * matches. toJson writes __typename and then the fields of every non-null fragment into the same
 * object. The reader must support rewind, as a buffered obj(true) reader does.
 */
package app.graphql.adapter2

import app.graphql.operations.PageContainer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import json.JsonReader
import json.JsonWriter

object PageContainerUnionAdapter : Adapter<PageContainer> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageContainer {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fails with IllegalStateException before any fragment is read, because every type check below
    // needs the typename.
    checkNotNull(typename) {
      "__typename was not found"
    }
    // Each matching fragment is read again from the start of the object
    val TH2onSingletonPageContainer = if (
      possibleTypes("SingletonPageContainer").evaluate(
        customScalarAdapters.adapterContext.variables(),
        typename,
        customScalarAdapters.adapterContext
      )
    ) {
      reader.rewind()
      TypedResultAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val uno = if (
      possibleTypes("StaticPageContainer").evaluate(
        customScalarAdapters.adapterContext.variables(),
        typename,
        customScalarAdapters.adapterContext
      )
    ) {
      reader.rewind()
      PageContainerFragmentAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val dos = if (
      possibleTypes("DynamicPageContainer").evaluate(
        customScalarAdapters.adapterContext.variables(),
        typename,
        customScalarAdapters.adapterContext
      )
    ) {
      reader.rewind()
      TypenameOnlyAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // Each check names one type, so a typename of StaticPageContainer, for example, leaves only
    // uno set; an unknown typename leaves all three fragments null and keeps only the typename.
    return PageContainer(
      typename = typename,
      onSingletonPageContainer = TH2onSingletonPageContainer,
      onStaticPageContainer = uno,
      onDynamicPageContainer = dos
    )
  }

  /**
   * Null fragments are skipped on output, so a container read with an unknown typename is written
   * back as just its __typename.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageContainer) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    val TH2onSingletonPageContainer = value.onSingletonPageContainer
    if (TH2onSingletonPageContainer != null) {
      TypedResultAdapter.toJson(writer, customScalarAdapters, TH2onSingletonPageContainer)
    }

    val uno = value.onStaticPageContainer
    if (uno != null) {
      PageContainerFragmentAdapter.toJson(writer, customScalarAdapters, uno)
    }

    val dos = value.onDynamicPageContainer
    if (dos != null) {
      TypenameOnlyAdapter.toJson(writer, customScalarAdapters, dos)
    }
  }
}
