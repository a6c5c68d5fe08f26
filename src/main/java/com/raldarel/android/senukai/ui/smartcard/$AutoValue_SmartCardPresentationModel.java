/*
 * Adds Gson JSON support for the model. GsonTypeAdapter writes an object with the keys smartCard,
 * loading and error. It reads such an object back by feeding each known key into a model builder
 * and then calling build. The SmartCard and Boolean adapters are looked up from the shared Gson
 * instance on first use and then reused by both write and read.
 */
package com.raldarel.android.senukai.ui.smartcard;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.smartcard.SmartCard;

import java.io.IOException;

abstract class $AutoValue_SmartCardPresentationModel extends $$AutoValue_SmartCardPresentationModel
{

	public $AutoValue_SmartCardPresentationModel(SmartCard smartCard, boolean loading, boolean error)
	{
		super(smartCard, loading, error);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<SmartCardPresentationModel>
	{

		public final Gson gson;
		/**
		 * Volatile caches that start as null. A thread that reads null looks the adapter up from
		 * Gson and stores it, so concurrent first uses may each do that lookup.
		 */
		public volatile TypeAdapter<SmartCard> smartCardAdapter;
		public volatile TypeAdapter<Boolean> booleanAdapter;

		public GsonTypeAdapter(Gson gson)
		{
			this.gson = gson;
		}

		@Override
		public void write(JsonWriter jsonWriter, SmartCardPresentationModel object) throws IOException
		{
			if (object == null)
			{
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("smartCard");
			// A null card is written as JSON null instead of being passed to the card adapter.
			if (object.getSmartCard() == null)
			{
				jsonWriter.nullValue();
			}
			else
			{
				TypeAdapter<SmartCard> smartCardAdapter = this.smartCardAdapter;
				if (smartCardAdapter == null)
				{
					smartCardAdapter = gson.getAdapter(SmartCard.class);
					this.smartCardAdapter = smartCardAdapter;
				}
				smartCardAdapter.write(jsonWriter, object.getSmartCard());
			}
			jsonWriter.name("loading");
			TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
			if (booleanAdapter == null)
			{
				booleanAdapter = gson.getAdapter(Boolean.class);
				this.booleanAdapter = booleanAdapter;
			}
			// The primitive is boxed to Boolean so that the shared Boolean adapter can write it.
			booleanAdapter.write(jsonWriter, object.isLoading());
			jsonWriter.name("error");
			booleanAdapter = this.booleanAdapter;
			if (booleanAdapter == null)
			{
				booleanAdapter = gson.getAdapter(Boolean.class);
				this.booleanAdapter = booleanAdapter;
			}
			booleanAdapter.write(jsonWriter, object.isError());
			jsonWriter.endObject();
		}

		@Override
		public SmartCardPresentationModel read(JsonReader jsonReader) throws IOException
		{
			// A top-level JSON null reads back as a null model.
			if (jsonReader.peek() == JsonToken.NULL)
			{
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			SmartCardPresentationModel.Builder builder = SmartCardPresentationModel.builder();
			while (jsonReader.hasNext())
			{
				String tempName = jsonReader.nextName();
				// A key whose value is null is consumed and skipped, which leaves that builder
				// field unset. If the builder requires loading or error, as the Builder in
				// $$AutoValue_SmartCardPresentationModel does, a null or absent value for either
				// makes build throw IllegalStateException.
				if (jsonReader.peek() == JsonToken.NULL)
				{
					jsonReader.nextNull();
					continue;
				}
				switch (tempName)
				{
					case "smartCard":
						TypeAdapter<SmartCard> smartCardAdapter = this.smartCardAdapter;
						if (smartCardAdapter == null)
						{
							smartCardAdapter = gson.getAdapter(SmartCard.class);
							this.smartCardAdapter = smartCardAdapter;
						}
						builder.smartCard(smartCardAdapter.read(jsonReader));
						break;
					case "loading":
						TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
						if (booleanAdapter == null)
						{
							booleanAdapter = gson.getAdapter(Boolean.class);
							this.booleanAdapter = booleanAdapter;
						}
						builder.loading(booleanAdapter.read(jsonReader));
						break;
					case "error":
						booleanAdapter = this.booleanAdapter;
						if (booleanAdapter == null)
						{
							booleanAdapter = gson.getAdapter(Boolean.class);
							this.booleanAdapter = booleanAdapter;
						}
						builder.error(booleanAdapter.read(jsonReader));
						break;
					// Unknown keys are skipped, so extra fields in the JSON do not fail parsing.
					default:
						jsonReader.skipValue();
				}
			}
			jsonReader.endObject();
			return builder.build();
		}

		@Override
		public String toString()
		{
			return "TypeAdapter(" + "SmartCardPresentationModel" + ")";
		}
	}

}
