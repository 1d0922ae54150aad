package unnamed;

import android.graphics.Bitmap;

import com.zenratro.resource.AndroidResourcesUtil;
import com.zenratro.resource.database.IBlockingResourcesDatabase;
import com.zenratro.vdlibraryimageprocessing.CaptureType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds detector configs from the resource database for one fixed capture type and document side.
 */
public final class TemplateProvider implements TemplateLookup {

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
  public final DetectorConfig getTemplate(String str){
    Intrinsics.checkNotNullParameter(str, "identifier");

    return loadTemplate(str, this.side);
  }

  @Override
  public final PendingState getTemplates(List list){
    Intrinsics.checkNotNullParameter(list, "identifiers");

    Iterable iterable = (Iterable) list;
    // Capacity is derived from the list size (10 when the size is unknown), with a floor of 16.
    int j = CollectionHelper.capacityFor(IterableSupport.collectionSizeOrDefault(iterable, 10));
    if (j < 16) {
      j = 16;
    }
    Map map = new LinkedHashMap(j);

    for (Object key : iterable) {
      // LinkedHashMap keeps the identifiers in their order. A duplicate identifier ends up as a
      // single entry holding its last load.
      map.put(key, loadTemplate((String) key, this.side));
    }
    return new PendingState(map);
  }

  /**
   * An unknown document id yields a config holding only the identifier and fixed values. A known
   * document with no face for the side, or no template info, throws IllegalArgumentException.
   */
  public final DetectorConfig loadTemplate(String str, DocumentFaceType faceType) {
    DocumentFace faceData;
    DetectorConfig detectorConfig;

    IBlockingResourcesDatabase blockingResourcesDatabase = this.resourcesDatabase;
    Document document = blockingResourcesDatabase.getDocumentById(str);
    if (document != null) {
      // Ordinal 0 selects the front face and 1 the back face. Any other face type throws.
      switch (faceType.ordinal()) {
        case 0:
          faceData = document.frontFace;
          break;

        case 1:
          faceData = document.backFace;
          break;
          
        default:
          throw new UninitializedException(0);
      }

      if(faceData == null){
        throw new IllegalArgumentException("Required value was null.".toString());
      }

      TemplateInfo tempInfo = faceData.templateInfo;
      if(tempInfo == null){
        throw new IllegalArgumentException("Required value was null.".toString());
      }

      //Load template and cascades
      String templatePath = tempInfo.templatePath;
      // A missing template or cascade path leaves that value null rather than failing.
      Bitmap bitmap = templatePath != null ? AndroidResourcesUtil.bytesToBitmap(this.resourcesDatabase.getTemplateBytes(templatePath)) : null;

      String cascadePath = tempInfo.cascadePath;
      String bytesToString = cascadePath != null ? AndroidResourcesUtil.bytesToString(this.resourcesDatabase.getCascadeBytes(cascadePath)) : null;

      double targetHeightFactor;
      double targetWidthFactor;

      CaptureType video = CaptureType.VIDEO;

      // Only VIDEO capture uses the video factors; every other capture type gets the still
      // factors.
      targetWidthFactor = captureType == video ? tempInfo.videoWidthFactor : tempInfo.widthFactor;
      targetHeightFactor = captureType == video ? tempInfo.videoHeightFactor : tempInfo.heightFactor;

      detectorConfig = new DetectorConfig(
          document.id, 
          bitmap, 
          bytesToString, 
          tempInfo.cascadePath, 
          tempInfo.minSize, 
          tempInfo.scale, 
          tempInfo.flipped, 
          tempInfo.angle, 
          tempInfo.threshold, 
          tempInfo.steps, 
          tempInfo.retries, 
          tempInfo.enabled, 
          tempInfo.ratio, 
          targetWidthFactor, 
          targetHeightFactor, 
          1.0, 
          1.0, 
          tempInfo.channels, 
          tempInfo.brightness, 
          tempInfo.contrast, 
          tempInfo.sharpness, 
          tempInfo.gamma, 
          tempInfo.saturation, 
          tempInfo.hue, 
          tempInfo.offsetX, 
          tempInfo.offsetY, 
          tempInfo.blur);
    } else {
      detectorConfig = new DetectorConfig(
            str,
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
            134217726);
    }
    return detectorConfig;

  }

  
  @Override
  public final DetectorConfig get() {
      // Always throws.
      throw new NotImplementedException("An operation is not implemented.", 0);

  }

}
