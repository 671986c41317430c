/*
 * View holder with no views of its own, created by DailySummaryEmptyModel.
 */
package app.summary;

import app.di.BaseViewHolder;

public final class DailySummaryEmptyHolder extends BaseViewHolder {
}
