package app.programs.adder2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class of WeekdayPickerDialog: provides its component and injects it once.
 */

public abstract class HiltDialogFragment
		extends d1.c_2 implements vc.b_2
{
	public ContextWrapper contextWrapper;
	public boolean injected = false;
	/**
	 * volatile makes the double-checked creation in e() hand other threads a fully built instance.
	 */
	public volatile tc.f_2 componentManager;
	public final Object componentLock = new Object( );
	
	/**
	 *
	 * @return the generated Hilt component
	 */
	@Override
	public final Object e()
	{
		// The unlocked read skips the lock once the instance is set; the second check under the
		// lock stops two racing threads from each creating one.
		if( componentManager == null )
		{
			synchronized( componentLock )
			{
				if( componentManager == null )
				{
					componentManager = new tc.f_2( this );
				}
			}
		}
		return componentManager.e( );
	}
	
	
	//sets the wrapper used by Hilt to create injectable component internally
	public final void initContextWrapper()
	{
		// Created once, from the first base context; later calls reuse it.
		if( contextWrapper == null )
		{
			final Context context = super.getContext( );
			contextWrapper = FragmentComponentManager.createContextWrapper( context , this );
		}
	}
	
	//sets the wrapper used by Hilt to create injectable component for some LayoutInflater dependencies
	@Override
	public LayoutInflater onGetLayoutInflater( final Bundle savedInstanceState )
	{
		final LayoutInflater layoutInflater = super.onGetLayoutInflater( savedInstanceState );
		return LayoutInflater.from( FragmentComponentManager.createContextWrapper( layoutInflater , this ) );
	}
	
	//injects this dialog once
	public void injectOnce()
	{
		if( ! injected )
		{
			// The flag is set before injecting, so both onAttach overloads together still inject
			// only once.
			injected = true;
			( ( WeekdayPickerInjector ) e( ) ).injectWeekdayDialog( ( WeekdayPickerDialog ) this );
		}
	}
	
	@Override
	public Context getContext( )
	{
		// Before attach, with no wrapper yet, this returns null like the base fragment instead of
		// wrapping a null context.
		if( super.getContext( ) == null && contextWrapper == null )
		{
			return null;
		}
		else
		{
			initContextWrapper( );
			return contextWrapper;
		}
	}
	
	/**
	 * Wraps the default factory with Hilt's view model factory.
	 */
	@Override
	public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		return DefaultViewModelFactories.getFragmentFactory( this , super.getDefaultViewModelProviderFactory( ) );
	}
	
	@Override
	public void onAttach( final Activity activity )
	{
		super.onAttach( activity );
		ContextWrapper contextWrapper = this.contextWrapper;
		boolean sameContext = true;
		
		// A wrapper left from an earlier attach must belong to this activity; otherwise checkState
		// throws IllegalStateException.
		if( contextWrapper != null && tc.f_2.b( contextWrapper ) != activity )
		{
			sameContext = false;
		}
		
		Preconditions.checkState( sameContext ,
												 "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
		initContextWrapper( );
		injectOnce( );
	}
	
	@Override
	public void onAttach( Context context )
	{
		super.onAttach( context );
		initContextWrapper( );
		injectOnce( );
	}
}
