package stubserver;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Non-JSON answers: images, the invoice PDF, AR model files and small HTML pages. */
final class Content {
  private Content() {
  }

  /** A solid 48 x 48 PNG whose colour comes from the name, so different images differ. */
  static byte[] png(String name) {
    // The low 24 bits of the name's hash give the colour, so equal names give equal images and
    // different names usually differ.
    int rgb = name.hashCode() & 0xFFFFFF;
    int size = 48;
    try {
      ByteArrayOutputStream raw = new ByteArrayOutputStream();
      for (int y = 0; y < size; y++) {
        raw.write(0);
        for (int x = 0; x < size; x++) {
          raw.write(rgb >> 16);
          raw.write(rgb >> 8 & 0xFF);
          raw.write(rgb & 0xFF);
        }
      }
      Deflater deflater = new Deflater();
      deflater.setInput(raw.toByteArray());
      deflater.finish();
      ByteArrayOutputStream packed = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      while (!deflater.finished()) packed.write(buffer, 0, deflater.deflate(buffer));
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
      ByteBuffer header = ByteBuffer.allocate(13);
      header.putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
      chunk(out, "IHDR", header.array());
      chunk(out, "IDAT", packed.toByteArray());
      chunk(out, "IEND", new byte[0]);
      return out.toByteArray();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
    DataOutputStream d = new DataOutputStream(out);
    d.writeInt(data.length);
    byte[] t = type.getBytes(StandardCharsets.US_ASCII);
    d.write(t);
    d.write(data);
    CRC32 crc = new CRC32();
    crc.update(t);
    crc.update(data);
    d.writeInt((int) crc.getValue());
  }

  /** A one-page PDF with the given lines of text. */
  static byte[] pdf(List<String> lines) {
    StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
    for (String line : lines) {
      // Lines are escaped for PDF string syntax, and any character outside printable ASCII becomes
      // ?, so non-English text is lost in the invoice.
      text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
          .replaceAll("[^\\x20-\\x7E]", "?")).append(") Tj T*\n");
    }
    text.append("ET");
    List<String> objects = new ArrayList<>();
    objects.add("<< /Type /Catalog /Pages 2 0 R >>");
    objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
    objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
        + " /Resources << /Font << /F1 5 0 R >> >> >>");
    objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
    objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
    StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
    List<Integer> offsets = new ArrayList<>();
    for (int i = 0; i < objects.size(); i++) {
      offsets.add(pdf.length());
      pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
    }
    int xref = pdf.length();
    pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
    for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
    pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
        .append(xref).append("\n%%EOF\n");
    return pdf.toString().getBytes(StandardCharsets.US_ASCII);
  }

  /** A binary glTF 2.0 file with an empty scene named after the product. */
  /**
   * A binary glTF 2.0 model named after the product: one mesh, a 0.5 m cube standing on the floor
   * (8 positions with their bounds, 36 indices in a binary chunk).
   */
  static byte[] glb(String name) {
    float h = 0.25f;
    float[] positions = {-h, 0, -h, h, 0, -h, h, 0, h, -h, 0, h, -h, 2 * h, -h, h, 2 * h, -h, h, 2 * h, h, -h, 2 * h, h};
    short[] indices = {0, 2, 1, 0, 3, 2, 4, 5, 6, 4, 6, 7, 0, 1, 5, 0, 5, 4, 1, 2, 6, 1, 6, 5, 2, 3, 7, 2, 7, 6,
        3, 0, 4, 3, 4, 7};
    ByteBuffer bin = ByteBuffer.allocate(positions.length * 4 + indices.length * 2).order(ByteOrder.LITTLE_ENDIAN);
    for (float f : positions) bin.putFloat(f);
    for (short i : indices) bin.putShort(i);
    int positionBytes = positions.length * 4;
    String json = "{\"asset\":{\"version\":\"2.0\",\"generator\":\"stubserver\"},\"scene\":0,"
        + "\"scenes\":[{\"name\":" + new Gson().toJson(name) + ",\"nodes\":[0]}],"
        + "\"nodes\":[{\"mesh\":0}],"
        + "\"meshes\":[{\"primitives\":[{\"attributes\":{\"POSITION\":0},\"indices\":1}]}],"
        + "\"accessors\":[{\"bufferView\":0,\"componentType\":5126,\"count\":8,\"type\":\"VEC3\","
        + "\"min\":[" + -h + ",0," + -h + "],\"max\":[" + h + "," + 2 * h + "," + h + "]},"
        + "{\"bufferView\":1,\"componentType\":5123,\"count\":" + indices.length + ",\"type\":\"SCALAR\"}],"
        + "\"bufferViews\":[{\"buffer\":0,\"byteOffset\":0,\"byteLength\":" + positionBytes + "},"
        + "{\"buffer\":0,\"byteOffset\":" + positionBytes + ",\"byteLength\":" + indices.length * 2 + "}],"
        + "\"buffers\":[{\"byteLength\":" + bin.capacity() + "}]}";
    byte[] jsonBytes = json.getBytes(StandardCharsets.UTF_8);
    int padded = (jsonBytes.length + 3) / 4 * 4;
    int binPadded = (bin.capacity() + 3) / 4 * 4;
    ByteBuffer out = ByteBuffer.allocate(12 + 8 + padded + 8 + binPadded).order(ByteOrder.LITTLE_ENDIAN);
    out.putInt(0x46546C67).putInt(2).putInt(out.capacity());
    out.putInt(padded).putInt(0x4E4F534A).put(jsonBytes);
    while (out.position() < 20 + padded) out.put((byte) ' ');
    out.putInt(binPadded).putInt(0x004E4942).put(bin.array());
    return out.array();
  }

  static String html(String title, String body) {
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
        + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>"
        + body + "</body></html>";
  }

  static String escape(String text) {
    return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;");
  }
}
