/*
 * Parses and writes the products response as a chain of levels. Data holds products, Products
 * holds a nullable list of Edge, each Edge holds a nullable Node, and each Node keeps its
 * __typename plus a BasicProduct fragment read from the same JSON object. Reading goes top-down,
 * and each level's obj() opens and closes its JSON object around the inner fromJson. Node depends
 * on Edge wrapping it with obj(true): that buffers the object, so Node can rewind and the fragment
 * adapter can read it again. toJson walks the same path and writes the fragment's fields flat
 * beside __typename.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ProductsQuery
import cc.frontrow.creator.data.fragment.BasicProductImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ProductsQuery_ResponseAdapter {
  public object Data : Adapter<ProductsQuery.Data> {
    /**
     * RESPONSE_NAMES pairs with selectName, whose returned index picks the when branch. Index 0
     * here means products.
     */
    public val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery.Data {
      var _products: ProductsQuery.Products? = null
      // The loop fills fields as their names arrive. Any result outside the listed indices,
      // including reaching the end of the object, breaks out.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no products key, _products stays null and the !! throws
      // NullPointerException.
      return ProductsQuery.Data(products = _products!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProductsQuery.Data) {
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object Products : Adapter<ProductsQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery.Products {
      var _edges: List<ProductsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null list. Otherwise each array element is opened as an object and
          // read as an Edge.
          0 -> _edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a missing edges key also gives a Products with null edges.
      return ProductsQuery.Products(edges = _edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProductsQuery.Products) {
      writer.name("edges")
      // This must stay the same adapter chain as in fromJson so that written JSON reads back
      // through this adapter unchanged.
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<ProductsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery.Edge {
      var _node: ProductsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) lets Node.fromJson rewind inside this object and read it again for the BasicProduct fragment.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null node in the JSON yields an Edge whose node is null.
      return ProductsQuery.Edge(node = _node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProductsQuery.Edge) {
      writer.name("node")
      // Writing uses the same obj(true).nullable() chain as reading, so Node's JSON has the same
      // shape in both directions.
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<ProductsQuery.Node> {
    /**
     * Only __typename is named here. The other fields of the object are picked up by the
     * BasicProduct fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read as a non-null string.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets BasicProduct read the object from its start.
      reader.rewind()
      // The fragment reads the same object, so its fields sit beside __typename in the JSON rather
      // than under a nested key.
      val basicProduct = BasicProductImpl_ResponseAdapter.BasicProduct.fromJson(reader, customScalarAdapters)
      // __typename is required. Without it the !! throws, even if the fragment read succeeded.
      return ProductsQuery.Node(__typename = __typename!!, basicProduct = basicProduct)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProductsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name() comes before this call. The fragment adapter writes its own field names straight
      // into the object that Node is writing.
      BasicProductImpl_ResponseAdapter.BasicProduct.toJson(writer, customScalarAdapters, value.basicProduct)
    }
  }
}
