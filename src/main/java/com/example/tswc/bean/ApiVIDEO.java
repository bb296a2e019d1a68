/*
 * Holds the parsed description of one video: a request id, a base record with title, cover and
 * status, and a list of playable streams, each with its own URL, size and format details. Callers
 * reach stream data through two nested levels: getPlayInfoList(), then getPlayInfo(), then an
 * element of that list. Every getter hands back the stored object itself, not a copy. None of the
 * classes validate, convert or fill defaults. Any part left unset stays null, or 0 for int fields.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiVIDEO {
    /**
     * Wrapper around the stream list rather than the list itself, so reading any stream needs this
     * object non-null first.
     */
    private PlayInfoListBean PlayInfoList;
    private String RequestId;
    /**
     * Base record for the video as a whole, kept apart from the per-stream entries in
     * PlayInfoList.
     */
    private VideoBaseBean VideoBase;

    /**
     * Returns the stored wrapper as is, so changes made through it by a caller are seen by every
     * other holder of this bean.
     */
    public PlayInfoListBean getPlayInfoList() {
        return PlayInfoList;
    }

    public void setPlayInfoList(PlayInfoListBean PlayInfoList) {
        this.PlayInfoList = PlayInfoList;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public VideoBaseBean getVideoBase() {
        return VideoBase;
    }

    public void setVideoBase(VideoBaseBean VideoBase) {
        this.VideoBase = VideoBase;
    }

    /**
     * Extra level whose only content is the PlayInfo list. For example, the first stream's URL is
     * getPlayInfoList().getPlayInfo().get(0).getPlayURL(), and each of those steps can be null or
     * empty.
     */
    public static class PlayInfoListBean {
        /**
         * Stays null until setPlayInfo is called, which is a different case from an empty list.
         * Callers must test both before indexing.
         */
        private List<PlayInfoBean> PlayInfo;

        public List<PlayInfoBean> getPlayInfo() {
            return PlayInfo;
        }

        public void setPlayInfo(List<PlayInfoBean> PlayInfo) {
            this.PlayInfo = PlayInfo;
        }

        /**
         * One playable rendition of the video. Several of these can sit in the list with different
         * Definition, Format or StreamType values, and nothing here picks one or orders them.
         */
        public static class PlayInfoBean {
            /**
             * Bitrate, Fps and Duration are kept as text, so any arithmetic on them needs parsing
             * first, and a blank or non-numeric value fails at that step, not here.
             */
            private String Bitrate;
            private String CreationTime;
            private String Definition;
            private String Duration;
            /**
             * Plain int with no named values in this class. An entry that never had it set reads
             * 0.
             */
            private int Encrypt;
            private String Format;
            private String Fps;
            /**
             * Height and Width are ints that read 0 when unset. A caller working out an aspect
             * ratio, e.g. 1280 / 720 gives about 1.78, must first check that Height is not 0.
             */
            private int Height;
            private String JobId;
            private String ModificationTime;
            private String NarrowBandType;
            /**
             * Address used to play this rendition. It is stored as given with no check that it is
             * a well-formed URL.
             */
            private String PlayURL;
            private String PreprocessStatus;
            /**
             * Size is an int, so it holds at most 2147483647, and it reads 0 when never set.
             */
            private int Size;
            private String Specification;
            private String Status;
            private String StreamType;
            private int Width;

            public String getBitrate() {
                return Bitrate;
            }

            public void setBitrate(String Bitrate) {
                this.Bitrate = Bitrate;
            }

            public String getCreationTime() {
                return CreationTime;
            }

            public void setCreationTime(String CreationTime) {
                this.CreationTime = CreationTime;
            }

            public String getDefinition() {
                return Definition;
            }

            public void setDefinition(String Definition) {
                this.Definition = Definition;
            }

            public String getDuration() {
                return Duration;
            }

            public void setDuration(String Duration) {
                this.Duration = Duration;
            }

            public int getEncrypt() {
                return Encrypt;
            }

            public void setEncrypt(int Encrypt) {
                this.Encrypt = Encrypt;
            }

            public String getFormat() {
                return Format;
            }

            public void setFormat(String Format) {
                this.Format = Format;
            }

            public String getFps() {
                return Fps;
            }

            public void setFps(String Fps) {
                this.Fps = Fps;
            }

            public int getHeight() {
                return Height;
            }

            public void setHeight(int Height) {
                this.Height = Height;
            }

            public String getJobId() {
                return JobId;
            }

            public void setJobId(String JobId) {
                this.JobId = JobId;
            }

            public String getModificationTime() {
                return ModificationTime;
            }

            public void setModificationTime(String ModificationTime) {
                this.ModificationTime = ModificationTime;
            }

            public String getNarrowBandType() {
                return NarrowBandType;
            }

            public void setNarrowBandType(String NarrowBandType) {
                this.NarrowBandType = NarrowBandType;
            }

            public String getPlayURL() {
                return PlayURL;
            }

            public void setPlayURL(String PlayURL) {
                this.PlayURL = PlayURL;
            }

            public String getPreprocessStatus() {
                return PreprocessStatus;
            }

            public void setPreprocessStatus(String PreprocessStatus) {
                this.PreprocessStatus = PreprocessStatus;
            }

            public int getSize() {
                return Size;
            }

            public void setSize(int Size) {
                this.Size = Size;
            }

            public String getSpecification() {
                return Specification;
            }

            public void setSpecification(String Specification) {
                this.Specification = Specification;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getStreamType() {
                return StreamType;
            }

            public void setStreamType(String StreamType) {
                this.StreamType = StreamType;
            }

            public int getWidth() {
                return Width;
            }

            public void setWidth(int Width) {
                this.Width = Width;
            }
        }
    }

    /**
     * Video-wide details that are kept once per video, not once per stream.
     */
    public static class VideoBaseBean {
        private String CoverURL;
        private String CreationTime;
        /**
         * Separate from each stream's Duration. The two are never compared or synchronised by this
         * code, so they may differ.
         */
        private String Duration;
        private String MediaType;
        private String OutputType;
        private String Status;
        private String Title;
        private String TranscodeMode;
        /**
         * Identifier for the video as a whole. Nothing ties it to the JobId values held on the
         * stream entries.
         */
        private String VideoId;

        public String getCoverURL() {
            return CoverURL;
        }

        public void setCoverURL(String CoverURL) {
            this.CoverURL = CoverURL;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String CreationTime) {
            this.CreationTime = CreationTime;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public String getMediaType() {
            return MediaType;
        }

        public void setMediaType(String MediaType) {
            this.MediaType = MediaType;
        }

        public String getOutputType() {
            return OutputType;
        }

        public void setOutputType(String OutputType) {
            this.OutputType = OutputType;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTranscodeMode() {
            return TranscodeMode;
        }

        public void setTranscodeMode(String TranscodeMode) {
            this.TranscodeMode = TranscodeMode;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String VideoId) {
            this.VideoId = VideoId;
        }
    }
}
