package app.programs.adder2;

public final class OriginAndEditableIds
{
	/**
	 * ID of the origin program.
	 */
	public long originProgramId;
	
	/**
	 * ID of the editable program.
	 */
	public long editableProgramId;
	
	/**
	 * Creates objects with IDs as parameters.
	 * @param originId Origin program ID.
	 * @param editableId Editable program ID.
	 */
	public OriginAndEditableIds( final long originId,
	                             final long editableId )
	{
		super( );
		this.originProgramId = originId;
		this.editableProgramId = editableId;
	}
	
	@Override
	public boolean equals( final Object other )
	{
		// The same reference is equal at once; otherwise both ids must match, and null or another
		// type gives false.
		if( this != other )
		{
			if( other instanceof OriginAndEditableIds )
			{
				final OriginAndEditableIds complex = ( OriginAndEditableIds )other;
				return originProgramId == complex.originProgramId &&
						editableProgramId == complex.editableProgramId;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return true;
		}
	}
	
	@Override
	public int hashCode( )
	{
		// Each long is folded to an int by xoring its high and low halves; e.g. ids 1 and 2 give
		// 1*31+2 = 33.
		return( int ) ( originProgramId ^ originProgramId >>> 32 ) * 31 +
				( int ) ( editableProgramId ^ editableProgramId >>> 32 );
	}
	
	@Override
	public String toString( )
	{
		return "OriginAndEditableProgramIds(originProgramId=" +
		       originProgramId + ", editableProgramId=" + editableProgramId + ")";
	}
}
