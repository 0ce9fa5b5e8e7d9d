/*
 * Acts as a Koin-style definition function that yields one of two objects chosen by kind: the held
 * RudderClient itself, or a tracker built from the scope.
 */
package app.di2

import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl

import com.rudderstack.android.sdk.core.RudderClient

import analytics.CompositeTracker
import analytics.EventTracker
import analytics.EventsTracker

import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class BindingDefinition(val client:RudderClient,val kind:Int):Function2<Scope,ParametersHolder,Any> {

	/**
	 * Kind 0 returns the same client on every call. Any other kind builds a new CompositeTracker
	 * each call from two EventTrackers, one with the client and the apps_flyer_id string, one with
	 * the flags repository.
	 */
	override fun invoke(p1:Scope,p2:ParametersHolder):Any = when(kind){

		0 -> client

		else -> CompositeTracker(arrayListOf<EventsTracker>(EventTracker(client=client,appsFlyerId=p1.get<String>(named("apps_flyer_id"))),EventTracker(featureFlagsRepository=p1.get<FeatureFlagsRepositoryImpl>())))

	}

}
