/*
 * View holder for the blank footer row. It adds nothing to BaseViewHolder and binds no views of
 * its own.
 */
package app.privenia;

import app.di.BaseViewHolder;

public final class FooterHolder extends BaseViewHolder {}
