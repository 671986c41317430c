/*
 * A dialog for picking a numbered position from a spinner. onCreate reads the title, message,
 * prefix, positions and requestCode from the arguments, and N builds the dialog from them. On the
 * positive button, requestCode selects what runs in a repository coroutine: CopyGroupCoroutine for
 * the clicked group, copyDayCoroutine for the clicked day, or SetDayPositionAction for the clicked
 * day. onCreateView observes the shared view model, which keeps clickedDay and clickedGroup
 * current. The shared view model is scoped to the quareRexPagerGraph back-stack entry, and the
 * editor view model is scoped to this dialog.
 */
package app.programs.adder2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel;
import com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.parceler.Parcels;

public final class WeekdayPickerDialog extends HiltDialogFragment
{
	public static final int DEFAULT_REQUEST_CODE = 0;
	public Spinner weekdaySpinner;
	public View rootView;
	public String title;
	public String message;
	public String spinnerPrefix;
	public int requestCode;
	public List< Integer > positions;
	/**
	 * Both view models are kotlin.Lazy values built in the constructor, and each is resolved on
	 * its first getValue call, in onCreateView or a button action.
	 */
	public final kotlin.Lazy sharedViewModel;
	public final kotlin.Lazy adderViewModel;
	/**
	 * Set only by ClickedDayObserver and ClickedGroupObserver. Request codes 6 and 1 read
	 * clickedDay and code 5 reads clickedGroup, so the matching state must have delivered a value
	 * before the button is pressed.
	 */
	public ProgramDayWithGroupsWithSetsAndExercise clickedDay;
	public ProgramGroupWithSetsAndExercise clickedGroup;
	
	@Override
	@SuppressLint ("InflateParams")
	public Dialog N( final Bundle savedInstanceState )
	{
		// Reads fields that onCreate fills from the arguments, so onCreate must have run with
		// arguments that include positions.
		final Activity activity = requireActivity( );
		final LayoutInflater i = activity.getLayoutInflater( );
		// Inflated with a null parent, which is why the lint check is suppressed. This same view
		// is what onCreateView returns.
		rootView = i.inflate( R.layout.edit_weekday_dialog_fragment, null );
		final y6.b_2 b = new y6.b_2( requireContext( ),
		                             R.style.MaterialAlertDialog_Rounded );
		// request codes 6 and 5 copy, every other one saves
		final String button = getString(
			( requestCode == 6 || requestCode == 5 )
			? R.string.copy_positive_button
			: R.string.save );
		b.setTitle(title);
		b.setMessage(message);
		b.p( rootView );
		// The listener is registered before weekdaySpinner is assigned, but it reads the field
		// only when clicked, and by then the assignment below has run.
		b.setPositiveButton( button, ( dialogInterface, which ) ->
		{
			//position the user picked
			final String weekdayName = weekdaySpinner.getSelectedItem( )
					.toString( );
			//act on the requestCode argument
			switch( requestCode )
			{
				case 5:
				{
					//copy the clicked group to the picked day
					final QuareRexViewModel model = getAdderViewModel( );
					final long id = clickedGroup.programGroup.getId( );
					// The block is launched in GlobalScope, so the coroutine is not cancelled with
					// this dialog. model, the group id and the label are captured at click time,
					// and the label goes to parseDigitsToInt.
					BuildersKt.launch( GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					          ( s, c ) -> new CopyGroupCoroutine( model.repository, id, model.parseDigitsToInt( weekdayName ) ).invoke( ( kotlinx.coroutines.CoroutineScope )s, ( kotlin.coroutines.Continuation )c ) );
					break;
				}
				// Request code 6 takes clickedDay's id, runs the same label through
				// parseDigitsToInt, and passes the launch lambda's scope and continuation on to
				// copyDayCoroutine.
				case 6:
				{
					//copy the clicked day to the picked week
					final QuareRexViewModel model = getAdderViewModel( );
					final long id = clickedDay.day.getId( );
					BuildersKt.launch( GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					          ( s, c ) -> CopyDayCoroutineKt.copyDayCoroutine( ( kotlinx.coroutines.CoroutineScope )s, model.repository, id, model.parseDigitsToInt( weekdayName ), ( kotlin.coroutines.Continuation )c ) );
					break;
				}
				case 1:
				{
					//save the clicked day on the picked day
					final QuareRexViewModel model = getAdderViewModel( );
					final long id = clickedDay.day.getId( );
					// For request code 1, a SetDayPositionAction object is passed directly as the
					// launch block instead of a lambda.
					BuildersKt.launch( GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					          new SetDayPositionAction( model.repository, id, model.parseDigitsToInt( weekdayName ), null ) );
					break;
				}
			}
			// Runs for every request code, including codes with no case. It runs right after
			// launch returns, not after the coroutine finishes.
			L( false,
			   false );
		});
		// Cancel, like onCancel below, makes the same L(false, false) call as the positive button.
		b.j( R.string.cancel,
		     ( dialogInterface, which ) -> L( false,
		                                      false ) );
		// One label per position, in list order: prefix "Day" with positions [2, 6] gives "Day 2"
		// and "Day 6".
		final List< String > numericDays = new ArrayList<>( );
		for( final int position : positions )
		{
			numericDays.add( spinnerPrefix + " " + position );
		}
		weekdaySpinner = rootView.findViewById( R.id.add_program_select_weekday_spinner );
		final ArrayAdapter< String > adapter = new ArrayAdapter<>( requireActivity( ), android.R.layout.simple_spinner_item,
		                                                           numericDays );
		adapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
		weekdaySpinner.setAdapter( adapter );
		return b.a( );
	}
	
	@Override
	public void onCancel( final DialogInterface dialog )
	{
		L( false, false );
	}
	
	public final QuareRexViewModel getAdderViewModel( )
	{
		return( QuareRexViewModel )adderViewModel.getValue( );
	}
	
	public WeekdayPickerDialog( )
	{
		// Wrapped in a Function0 so that getDefaultViewModelProviderFactory is not called during
		// construction. BackStackFactoryProvider invokes it later.
		final Function0 factoryProducer = ( ) -> getDefaultViewModelProviderFactory( );
		// Lazy so that the NavController lookup, which needs the fragment to be inside a
		// navigation host, runs on first use and not in the constructor.
		final kotlin.Lazy navGraphViewModelLazy = LazyKt.lazy( new NavGraphEntryLookup( this, R.id.quareRexPagerGraph ) );
		// The shared view model takes its store, and its fallback factory, from the
		// quareRexPagerGraph back-stack entry rather than from this dialog.
		sharedViewModel = d1.z_2.a( this, Reflection.getOrCreateKotlinClass( QuareRexSharedViewModel.class ),
		                            new BackStackStoreProvider( navGraphViewModelLazy, null ),
		                            new BackStackFactoryProvider( factoryProducer, navGraphViewModelLazy, null ) );
		final WeekdayPickerDialog f = WeekdayPickerDialog.this;
		
		// The editor view model uses this dialog's own ViewModelStore through FragmentProvider,
		// with null passed as the factory argument.
		adderViewModel =
				d1.z_2.a( f, Reflection.getOrCreateKotlinClass( QuareRexViewModel.class ),
				          new ViewModelStoreProvider( new FragmentProvider( f ) ),
				          null );
	}
	
	@Override
	public void onCreate( final Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		final Bundle arguments = getArguments( );
		if( arguments != null )
		{
			// Missing strings default to "". requestCode defaults to DEFAULT_REQUEST_CODE (0),
			// which matches no case in the positive-button switch.
			title = arguments.getString( "title", "" );
			message = arguments.getString( "message", "" );
			spinnerPrefix = arguments.getString( "spinnerExtra", "" );
			// positions arrives as a Parceler-wrapped Parcelable and is unwrapped back into the
			// integer list.
			positions = ( List< Integer > )Parcels.unwrap( arguments.getParcelable(
					"positions" ) );
			requestCode = arguments.getInt( "requestCode", DEFAULT_REQUEST_CODE );
		}
	}
	
	@Override
	public View onCreateView( final LayoutInflater inflater,
	                          final ViewGroup container,
	                          final Bundle savedInstanceState )
	{
		( ( QuareRexSharedViewModel )sharedViewModel.getValue( ) ).getGroupState( )
				.observe( getViewLifecycleOwner( ),
				    new ClickedGroupObserver<>( this ) );
		( ( QuareRexSharedViewModel )sharedViewModel.getValue( ) ).getDayState( )
				.observe( getViewLifecycleOwner( ),
				    new ClickedDayObserver<>( this ) );
		// rootView is assigned only in N, so this returns null unless N has already run.
		return rootView;
	}
	
	@Override
	public void onDestroyView( )
	{
		super.onDestroyView( );
	}
	
	private static final class ViewModelStoreProvider extends Lambda implements Function0
	{
		
		public ViewModelStoreProvider( final Function0 ownerProducer )
		{
			super( 0 );
			this.ownerProducer = ownerProducer;
		}
		
		@Override
		public Object invoke( )
		{
			// The owner is resolved on each invoke, and its ViewModelStore is returned. Here the
			// owner is this dialog, supplied by FragmentProvider.
			return ( ( androidx.lifecycle.ViewModelStoreOwner )ownerProducer.invoke( ) )
					.getViewModelStore( );
		}
		
		private final Function0 ownerProducer;
	}
	
	private static final class FragmentProvider extends Lambda implements Function0
	{
		
		public FragmentProvider( final Fragment fragment )
		{
			super( 0 );
			this.fragment = fragment;
		}
		
		@Override
		public Object invoke( )
		{
			return fragment;
		}
		
		private final Fragment fragment;
	}
	
	private static final class NavGraphEntryLookup extends Lambda implements Function0
	{
		private final Fragment fragment;
		
		public NavGraphEntryLookup( final Fragment fragment , int i )
		{
			super( 0 );
			this.fragment = fragment;
		}
		
		@Override
		public Object invoke( )
		{
			// findNavController looks upward from the fragment to its navigation host.
			// getBackStackEntry throws if quareRexPagerGraph is not on the back stack.
			return NavHostFragment.findNavController( fragment )
					.getBackStackEntry( R.id.quareRexPagerGraph );
		}
	}
	
	private static final class BackStackFactoryProvider extends Lambda implements Function0
	{
		
		public BackStackFactoryProvider( final Function0 factoryProducer,
		                                 final kotlin.Lazy backStackEntryLazy,
		                                 final kotlin.reflect.KProperty continuation )
		{
			super( 0 );
			this.factoryProducer = factoryProducer;
			this.backStackEntryLazy = backStackEntryLazy;
		}
		
		@Override
		public Object invoke( )
		{
			final Function0 producer = factoryProducer;
			final androidx.lifecycle.ViewModelProvider.Factory ret;
			// Prefers the producer's factory, which here is this dialog's Hilt-wrapped default.
			// Only a null producer or a null factory falls back to the back-stack entry's default
			// factory.
			if( producer != null )
			{
				final androidx.lifecycle.ViewModelProvider.Factory factory =
						( androidx.lifecycle.ViewModelProvider.Factory )producer.invoke( );
				if( factory != null )
				{
					ret = factory;
					return ret;
				}
			}
			final androidx.navigation.NavBackStackEntry entry = ( androidx.navigation.NavBackStackEntry )backStackEntryLazy.getValue( );
			
			final androidx.lifecycle.ViewModelProvider.Factory defFactory = entry.getDefaultViewModelProviderFactory( );
			ret = defFactory;
			return ret;
		}
		
		private final Function0 factoryProducer;
		private final kotlin.Lazy backStackEntryLazy;
	}
	
	private static final class BackStackStoreProvider extends Lambda implements Function0
	{
		
		public BackStackStoreProvider( final kotlin.Lazy backStackEntryLazy, final kotlin.reflect.KProperty continuation )
		{
			super( 0 );
			this.backStackEntryLazy = backStackEntryLazy;
		}
		
		@Override
		public Object invoke( )
		{
			// Reading the lazy runs the NavController lookup on the first call and returns the
			// cached entry after that.
			final androidx.navigation.NavBackStackEntry entry = ( androidx.navigation.NavBackStackEntry )backStackEntryLazy.getValue( );
			
			return entry.getViewModelStore( );
		}
		
		private final kotlin.Lazy backStackEntryLazy;
	}
}
