/*
 * Converts RecurringPurchase to and from JSON fields. fromJson collects six values by their index
 * in responseKeys, reading plan and membership through nested adapters wrapped in obj(true). It
 * builds the purchase when selectName returns no listed index. toJson writes the same six names in
 * the same order, with status as its raw string.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PurchaseStatus
import com.apollographql.apollo3.api.obj

object SubscriptionAdapter2 : com.apollographql.apollo3.api.Adapter<RecurringPurchase> {
	override fun fromJson(reader : com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters) : RecurringPurchase {
		  var id : kotlin.String? = null
		  var status : PurchaseStatus? = null
		  // renewalDate goes through AnyAdapter, so it keeps whatever JSON type arrives, but it
		  // must not be null by the end.
		  var renewalDate : Any? = null
		  var plan : PlanWrapper? = null
		  var membership : MembershipWrapper? = null
		  var active : Boolean? = null
		  
		  // Every local is forced with !! when the purchase is built, so all six keys must arrive
		  // non-null; if any one is missing, the method throws instead of building a purchase.
		  while (true) {
		    when (reader.selectName(responseKeys)) {
		      0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
		      1 -> {
		        // reads the raw enum value as a string
		        val rawValue = reader.nextString()!!
		        // If no PurchaseStatus has that rawValue, status becomes UNKNOWN__ and the
		        // received text is dropped. toJson then writes UNKNOWN__'s rawValue instead of the
		        // original string.
		        status = PurchaseStatus.values().find { it.rawValue == rawValue } ?: PurchaseStatus.UNKNOWN__
		      }
		      2 -> renewalDate = com.apollographql.apollo3.api.AnyAdapter.fromJson(reader, customScalarAdapters)
		      // plan and membership are nested objects; obj(true) opens, buffers and closes each
		      // one around its inner adapter's read.
		      3 -> plan = PlanAdapter.obj(true).fromJson(reader, customScalarAdapters)
		      4 -> membership = MembershipWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
		      5 -> active = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
		      else ->  return RecurringPurchase(
		        id = id!!,
		        status = status!!,
		        renewalDate = renewalDate!!,
		        plan = plan!!,
		        membership = membership!!,
		        active = active!!
		      )
		    }
		  }
		}
	
	override fun toJson(writer : com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters, value : RecurringPurchase) {
		  writer.name("id")
		  com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
		  writer.name("status")
		  writer.value(value.status.rawValue)
		  writer.name("renewalDate")
		  com.apollographql.apollo3.api.AnyAdapter.toJson(writer, customScalarAdapters, value.renewalDate)
		  writer.name("plan")
		  PlanAdapter.obj(true).toJson(writer, customScalarAdapters, value.plan)
		  writer.name("membership")
		  MembershipWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.membership)
		  writer.name("active")
		  com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
		}
	
	/**
	 * fromJson's branch numbers are positions in this list: status is 1 and active is 5.
	 */
	val responseKeys : kotlin.collections.List<String> = listOf("id", "status", "renewalDate", "plan", "membership", "active")
}
