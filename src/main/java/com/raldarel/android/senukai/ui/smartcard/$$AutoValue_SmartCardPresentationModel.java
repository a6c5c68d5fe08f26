/*
 * Holds the three values of a smart-card screen model immutably and gives it value semantics, with
 * equals, hashCode and toString built only from smartCard, loading and error. The nested Builder
 * gathers the same values, either from scratch or copied from an existing model through toBuilder.
 * Its build method checks the required values and creates the concrete
 * AutoValue_SmartCardPresentationModel.
 */
package com.raldarel.android.senukai.ui.smartcard;

import com.raldarel.android.senukai.data.models.response.smartcard.SmartCard;

abstract class $$AutoValue_SmartCardPresentationModel extends SmartCardPresentationModel
{

	/**
	 * May be null, and equals and hashCode both handle a null card.
	 */
	public final SmartCard smartCard;
	public final boolean loading;
	public final boolean error;

	public $$AutoValue_SmartCardPresentationModel(SmartCard smartCard, boolean loading, boolean error)
	{
		this.smartCard = smartCard;
		this.loading = loading;
		this.error = error;
	}

	@Override
	public SmartCard getSmartCard()
	{
		return smartCard;
	}

	@Override
	public boolean isLoading()
	{
		return loading;
	}

	@Override
	public boolean isError()
	{
		return error;
	}

	@Override
	public String toString()
	{
		return "SmartCardPresentationModel{"
				+ "smartCard=" + smartCard
				+ ", loading=" + loading
				+ ", error=" + error
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof SmartCardPresentationModel)
		{
			SmartCardPresentationModel that = (SmartCardPresentationModel) o;
			// Compares through the other object's getters, so any SmartCardPresentationModel with
			// equal values matches, not only this class.
			return ((this.smartCard == null) ? (that.getSmartCard() == null) : this.smartCard.equals(that.getSmartCard()))
					&& (this.loading == that.isLoading())
					&& (this.error == that.isError());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h = 1;
		// Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash. Booleans use
		// 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
		h *= 1000003;
		h ^= (smartCard == null) ? 0 : smartCard.hashCode();
		h *= 1000003;
		h ^= loading ? 1231 : 1237;
		h *= 1000003;
		h ^= error ? 1231 : 1237;
		return h;
	}

	@Override
	public SmartCardPresentationModel.Builder toBuilder()
	{
		return new Builder(this);
	}

	public static class Builder extends SmartCardPresentationModel.Builder
	{
		public SmartCard smartCard;
		/**
		 * Boxed so that null means "never set", which build uses to detect missing values;
		 * smartCard has no such check and may stay null.
		 */
		public Boolean loading;
		public Boolean error;

		public Builder()
		{
		}

		private Builder(SmartCardPresentationModel source)
		{
			this.smartCard = source.getSmartCard();
			this.loading = source.isLoading();
			this.error = source.isError();
		}

		@Override
		public SmartCardPresentationModel.Builder smartCard(SmartCard smartCard)
		{
			this.smartCard = smartCard;
			return this;
		}

		@Override
		public SmartCardPresentationModel.Builder loading(boolean loading)
		{
			this.loading = loading;
			return this;
		}

		@Override
		public SmartCardPresentationModel.Builder error(boolean error)
		{
			this.error = error;
			return this;
		}

		@Override
		public SmartCardPresentationModel build()
		{
			// Example: with neither loading nor error set, missing becomes " loading error" and
			// the exception reads "Missing required properties: loading error".
			String missing = "";
			if (loading == null)
			{
				missing += " loading";
			}
			if (error == null)
			{
				missing += " error";
			}
			if (!missing.isEmpty())
			{
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new AutoValue_SmartCardPresentationModel(
					this.smartCard,
					this.loading,
					this.error);
		}
	}

}
