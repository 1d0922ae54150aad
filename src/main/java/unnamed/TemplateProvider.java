/*
 * Builds ObjectConfiguration objects for document identifiers from a blocking resources database,
 * with one document side and capture type fixed per provider. For a known document it picks that
 * side's face data, decodes the template image and cascade text, and chooses video or regular size
 * factors; an unknown identifier yields a zero-filled configuration instead of an error.
 * getTemplates runs the same loading for a list and wraps the results in a PendingState keyed by
 * identifier, while the no-argument get is not implemented.
 */
package unnamed;

import android.graphics.Bitmap;

import com.zenratro.resource.AndroidResourcesUtil;
import com.zenratro.resource.database.IBlockingResourcesDatabase;
import com.zenratro.vdlibraryimageprocessing.CaptureType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateProvider implements ObjectConfigurationProvider {

  public final CaptureType captureType;
  public final DocumentFaceType side;
  public final IBlockingResourcesDatabase resourcesDatabase;

  public TemplateProvider(
    CaptureType type,
    DocumentFaceType side,
    IBlockingResourcesDatabase resourcesDatabase){

      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(side, "side");
      Intrinsics.checkNotNullParameter(resourcesDatabase, "resourcesDatabase");


      this.captureType = type;
      this.side = side;
      this.resourcesDatabase = resourcesDatabase;
  }

  @Override
  public final ObjectConfiguration getTemplate(String str){
    Intrinsics.checkNotNullParameter(str, "identifier");

    return loadTemplate(str, this.side);
  }

  @Override
  public final PendingState getTemplates(List list){
    Intrinsics.checkNotNullParameter(list, "identifiers");

    Iterable iterable = (Iterable) list;
    // Capacity comes from hashMapCapacity of the list's size with a floor of 16; LinkedHashMap
    // keeps input order, and a repeated identifier keeps one entry holding its last load.
    int j = CollectionHelper.hashMapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    if (j < 16) {
      j = 16;
    }
    Map map = new LinkedHashMap(j);

    for (Object key : iterable) {
      map.put(key, loadTemplate((String) key, this.side));
    }
    return new PendingState(map);
  }

  /**
   * Each call queries the database synchronously and rereads the image and cascade bytes; nothing
   * is cached here.
   */
  public final ObjectConfiguration loadTemplate(String str, DocumentFaceType faceType) {
    DocumentFace faceData;
    ObjectConfiguration detectorConfig;

    IBlockingResourcesDatabase blockingResourcesDatabase = this.resourcesDatabase;
    Document document = blockingResourcesDatabase.getDocumentById(str);
    if (document != null) {
      // Ordinal 0 reads the obverse and 1 the reverse; any other ordinal throws
      // NoWhenBranchMatchedException, so a new face type needs a case here.
      switch (faceType.ordinal()) {
        case 0:
          faceData = document.obverse;
          break;

        case 1:
          faceData = document.reverse;
          break;
          
        default:
          throw new NoWhenBranchMatchedException();
      }

      // A document with no data for the chosen side, or no template info, fails with
      // IllegalArgumentException rather than falling back to the zero-filled result.
      if(faceData == null){
        throw new IllegalArgumentException("Required value was null.".toString());
      }

      TemplateInfo tempInfo = faceData.templateInfo;
      if(tempInfo == null){
        throw new IllegalArgumentException("Required value was null.".toString());
      }

      //Load template and cascades
      String templatePath = tempInfo.templatePath;
      // Either path may be null, which skips the database read and leaves that part null.
      Bitmap bitmap = templatePath != null ? AndroidResourcesUtil.bytesToBitmap(this.resourcesDatabase.getTemplateBytes(templatePath)) : null;

      String cascadePath = tempInfo.cascadePath;
      String bytesToString = cascadePath != null ? AndroidResourcesUtil.bytesToString(this.resourcesDatabase.getCascadeBytes(cascadePath)) : null;

      double targetHeightFactor;
      double targetWidthFactor;

      CaptureType video = CaptureType.VIDEO;

      // Video capture uses the video-specific factors; every other capture type uses the general
      // ones.
      targetWidthFactor = captureType == video ? tempInfo.videoWidthFactor : tempInfo.widthFactor;
      targetHeightFactor = captureType == video ? tempInfo.videoHeightFactor : tempInfo.heightFactor;

      // The second argument is true when an image or a cascade is present and the third only when
      // a cascade is; the two 1.0 values are the same for every document.
      detectorConfig = new ObjectConfiguration(
          document.id, 
          bitmap != null || bytesToString != null, 
          bytesToString != null, 
          bytesToString, 
          tempInfo.cascadePath, 
          tempInfo.minDimensionX, 
          tempInfo.minDimensionY, 
          tempInfo.maxDimensionX, 
          tempInfo.maxDimensionY, 
          tempInfo.scale, 
          tempInfo.neighbors, 
          1.0, 
          1.0, 
          targetWidthFactor, 
          targetHeightFactor, 
          bitmap, 
          tempInfo.grayscale, 
          tempInfo.threshold, 
          tempInfo.minScale, 
          tempInfo.maxScale, 
          tempInfo.scaleStep, 
          tempInfo.levels, 
          tempInfo.minNeighbors, 
          tempInfo.windowSize, 
          tempInfo.offsetX, 
          tempInfo.offsetY, 
          tempInfo.rotation, 
          tempInfo.tolerance);
    } else {
      // Unknown identifiers keep the identifier but have both flags false, no image or cascade and
      // every number zero, so callers must check the flags rather than expect an exception.
      detectorConfig = new ObjectConfiguration(
            str,
            false,
            false,
            null,
            null, 
            0.0, 
            0.0, 
            0.0, 
            0.0, 
            0.0, 
            0, 
            0.0, 
            0.0, 
            0.0, 
            0.0, 
            null, 
            false, 
            0.0, 
            0.0, 
            0.0, 
            0.0, 
            0, 
            0, 
            0, 
            0.0, 
            0.0, 
            0.0, 
            0.0);
    }
    return detectorConfig;

  }

  
  @Override
  public final ObjectConfiguration get() {
      // Always throws NotImplementedError; getTemplate and getTemplates are the working entry
      // points.
      throw new NotImplementedError("An operation is not implemented.");

  }

}
